INSERT INTO config (code, name, msg) VALUES
('0000', 'SUCCESS', '操作成功'),
('0002', 'SYSTEM_EXCEPTION', '系统异常'),
('0003', 'PARAM_ERROR', '参数错误'),
('0004', 'TOKEN_ERROR', '令牌错误'),
('0005', 'TOKEN_EXPIRE', '令牌失效'),
('0006', 'PERMISSION_DENY', '权限不足'),
('0007', 'ACCOUNT_LOCKED', '账号被锁定'),
('0008', 'ILLEGAL_REQUEST', '非法操作'),
('0009', 'ASSOCIATED_DATA', '数据被占用'),
('0010', 'TIME_RANGE_ERROR', '时间范围错误'),
('0011', 'CONFIG_NOT_EXIST', '配置不存在');
